package com.calravio.istudio.ui.core.commands;

/**
 * IGraphicalOnlyCommand is an interface for marking a command as graphical only.
 * 
 */
public interface IGraphicalOnlyCommand 
    {
        // no special methods exist in this interface
    
    }
