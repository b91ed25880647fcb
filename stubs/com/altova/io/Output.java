// Stand-in for the outside com.altova runtime: a target document to write.
package com.altova.io;

import java.io.OutputStream;

public abstract class Output
{
	public abstract OutputStream getStream();

	public abstract void close() throws Exception;
}
