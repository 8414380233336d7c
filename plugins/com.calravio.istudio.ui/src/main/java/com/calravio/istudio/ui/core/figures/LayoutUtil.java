/*
 * Save and rearrange share a static nesting counter and a bounds snapshot, so each save must be
 * followed by exactly one rearrange. The outermost save records the bounds of every top-level
 * BaseEditPart figure. The matching rearrange lays those figures out again and, for each whose
 * size changed, moves the recorded positions of the other parts and copies them into their
 * PositionInfo.
 */
package com.calravio.istudio.ui.core.figures;

import com.calravio.istudio.ui.core.displaymodel.DisplayInfo;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.LayoutManager;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;

public class LayoutUtil
{
	
	/**
	 * Counts save calls not yet matched by rearrange; save and rearrange act only at depth 1.
	 */
	private static int s_levelCounter = 0;
	/**
	 * Maps each top-level part to a copy of its bounds from the outermost save; rearrange edits
	 * these copies in place.
	 */
	private static Hashtable s_layouts = new Hashtable();
	
	
	private LayoutUtil()
	{
	}
	
	public static void layoutParents(IFigure a_figure)
	{
		// Recursion stops at a Layer, so nothing above the nearest layer is laid out.
		if (a_figure == null || a_figure instanceof Layer)
		{
			return;
		}
		
		IFigure parent = a_figure.getParent();

		if (parent != null)
		{
			// Ancestors are laid out first, outermost first, before this parent.
			layoutParents(parent);

			LayoutManager layoutManager = parent.getLayoutManager();

			if (layoutManager != null)
			{
				layoutManager.layout(parent);
			}
		}
	}
	
	public static void save( EditPart a_part )
	{
		s_levelCounter++;
		
		// Nested saves only deepen the count and keep the outer snapshot.
		if ( s_levelCounter == 1 )
		{
			s_layouts.clear();
			
			for (Iterator it = a_part.getRoot().getContents().getChildren().iterator(); it.hasNext();)
			{
				EditPart part = (EditPart)it.next();
				
				if ( part instanceof BaseEditPart )
				{
					IFigure fig = ((BaseEditPart)part).getFigure();
					
					Rectangle copy = fig.getBounds().getCopy();
					
					s_layouts.put(part, copy);
				}
			}
		}		
	}

	public static void rearrange( EditPart a_part )
	{
		try
		{
			if ( s_levelCounter == 1 )
			{	
				List resized = new ArrayList();
				
				for (Iterator it = a_part.getRoot().getContents().getChildren().iterator(); it.hasNext();)
				{
					Object child = it.next();
					
					if ( !(child instanceof BaseEditPart) )
						continue;
					
					BaseEditPart part = (BaseEditPart)child;
					
					IFigure fig = part.getFigure();

					layoutParents(fig);
					
					Rectangle newBounds = fig.getBounds();
					Rectangle oldBounds = (Rectangle)s_layouts.get(part);				
					
					if ( oldBounds!=null && ( oldBounds.width!=newBounds.width || oldBounds.height!=newBounds.height ) )
					{
						// Parts whose snapshot was at 0,0 are not counted as resized.
						if ( oldBounds.x!=0 || oldBounds.y!=0 )
							resized.add(part);
					}
				}
				
				for (Iterator it2 = resized.iterator(); it2.hasNext();)
				{
					BaseEditPart resizedPart = (BaseEditPart)it2.next();
				
					Rectangle newBounds = resizedPart.getFigure().getBounds();
					Rectangle oldBounds = (Rectangle)s_layouts.get(resizedPart);
					
					int deltaX = newBounds.width - oldBounds.width;
					int deltaY = newBounds.height - oldBounds.height;

					int limitX = oldBounds.x + oldBounds.width;
					int limitY = oldBounds.y + oldBounds.height;
				
					for (Enumeration e = s_layouts.keys(); e.hasMoreElements();)
					{
						BaseEditPart part = (BaseEditPart)e.nextElement();
						
						Rectangle bounds = (Rectangle)s_layouts.get(part);
						
						// A part starting past the resized part's old right edge shifts by the
						// width change; one starting inside it is scaled. Example: old x=100,
						// width 50, new width 100 gives limitX=150 and deltaX=50, so x=200 becomes
						// 250 and x=120 becomes 100+20*100/50=140.
						if ( bounds.x>limitX )
						{
							bounds.x += deltaX;
							
							DisplayInfo info = part.getDisplayInfo();
							
							if ( info instanceof PositionInfo )
								((PositionInfo)info).setXPos(bounds.x);
						}
						else if ( bounds.x>oldBounds.x && oldBounds.width!=0 )
						{
							bounds.x = oldBounds.x + ( ( bounds.x - oldBounds.x ) * newBounds.width / oldBounds.width);
	
							DisplayInfo info = part.getDisplayInfo();
							
							if ( info instanceof PositionInfo )
								((PositionInfo)info).setXPos(bounds.x);
						}
						
						// The vertical axis follows the same rules with limitY and deltaY.
						if ( bounds.y>limitY )
						{
							bounds.y += deltaY;
	
							DisplayInfo info = part.getDisplayInfo();
							
							if ( info instanceof PositionInfo )
								((PositionInfo)info).setYPos(bounds.y);
						}
						else if ( bounds.y>oldBounds.y && oldBounds.height!=0 )
						{
							bounds.y = oldBounds.y + ( ( bounds.y - oldBounds.y ) * newBounds.height / oldBounds.height);
	
							DisplayInfo info = part.getDisplayInfo();
							
							if ( info instanceof PositionInfo )
								((PositionInfo)info).setYPos(bounds.y);
						}
					}
				}
			}
		}
		finally
		{
			// Runs even on exception, keeping save and rearrange balanced.
			s_levelCounter--;
		}
	}
}
