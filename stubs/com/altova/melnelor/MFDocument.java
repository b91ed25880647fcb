// Stand-in for the outside com.altova runtime: a result document of the mapping, with the name of
// the file it is to be written to.
package com.altova.melnelor;

public class MFDocument extends MFNode
{
	private final String filename;

	public MFDocument(String filename, IMFNode root)
	{
		super(DOCUMENT, null);
		this.filename = filename;
		if (root != null)
			children.add(root);
	}

	public String getFilename()
	{
		return filename;
	}
}
