package com.melnelor;

/**
 * Console start: runs the mapping on each AIM annotation file named on the command line.
 */
public class MappingConsole
{
	public static void main(String[] args) throws Exception
	{
		if (args.length == 0)
		{
			System.err.println("usage: java com.melnelor.MappingConsole <AIM annotation XML file>...");
			// Without files there is nothing to map; status 1 reports the misuse to the caller.
			System.exit(1);
		}
		MappingMapToAIM_v2_rv15_XML mapping = new MappingMapToAIM_v2_rv15_XML();
		for (String path : args)
			mapping.run(path);
	}
}
