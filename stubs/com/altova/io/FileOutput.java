// Stand-in for the outside com.altova runtime: a target document written to a file, whose missing
// parent folders are created.
package com.altova.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileOutput extends Output
{
	private final OutputStream stream;

	public FileOutput(String filename) throws IOException
	{
		File parent = new File(filename).getAbsoluteFile().getParentFile();
		if (parent != null && !parent.isDirectory() && !parent.mkdirs())
			throw new IOException("Cannot create folder " + parent);
		this.stream = new FileOutputStream(filename);
	}

	public OutputStream getStream()
	{
		return stream;
	}

	public void close() throws IOException
	{
		stream.close();
	}
}
