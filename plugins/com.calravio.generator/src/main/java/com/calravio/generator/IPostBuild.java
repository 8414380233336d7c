package com.calravio.generator;

import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;

/**
			A task executed after generation.
		 */
public interface IPostBuild
{
	/**
				This executes the post build task.
				@param model model build from generator, can be null
				@param outputFiles output files generated, can be null
				@param log For providing feedback
				@param monitor progress monitor
			 */
	public void executePostBuild(Object model, ArrayList outputFiles, GeneratorLog log, IProgressMonitor monitor) throws PostBuildException;
}
