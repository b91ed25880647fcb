// Stand-in for the outside com.altova runtime: a source document to read.
package com.altova.io;

import java.io.InputStream;

public abstract class Input
{
	/** The name the input was opened under; still readable after close. */
	public abstract String getFilename();

	public abstract InputStream getStream();

	public abstract void close() throws Exception;
}
