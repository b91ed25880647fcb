// Stand-in for the outside com.altova runtime: a source document read from a file.
package com.altova.io;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileInput extends Input
{
	private final String filename;
	private final InputStream stream;

	public FileInput(String filename) throws IOException
	{
		this.filename = filename;
		this.stream = new FileInputStream(filename);
	}

	public String getFilename()
	{
		return filename;
	}

	public InputStream getStream()
	{
		return stream;
	}

	public void close() throws IOException
	{
		stream.close();
	}
}
