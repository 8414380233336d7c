/*
 * Shows a value indicator as a figure connected to its table detail, places it on first display,
 * and borrows the table detail's property sheet. getModelTargetConnections makes the table detail
 * the single incoming connection. refreshVisuals writes position and size back to the PositionInfo
 * display info. When no position is stored, calculateFreePosition supplies one next to the
 * column's figure. Property editing is delegated to the table detail's edit part from the viewer's
 * registry, so that part must be registered before the property source is first requested.
 */
package com.calravio.istudio.ui.bii.editparts;

import com.calravio.istudio.core.model.bii.ComponentImplementationTableDetail;
import com.calravio.istudio.core.model.table.Column;
import com.calravio.istudio.ui.bii.editpolicies.DeleteEditPolicy;
import com.calravio.istudio.ui.bii.model.ValueIndicator;
import com.calravio.istudio.ui.core.displaymodel.PositionInfo;
import com.calravio.istudio.ui.core.editparts.BaseEditPart;
import com.calravio.istudio.ui.core.editparts.EditPartPropertySource;
import com.calravio.istudio.ui.core.editparts.IEditPartProperties;
import com.calravio.istudio.ui.core.figures.LayoutUtil;
import com.calravio.istudio.ui.core.figures.ValueIndicatorFigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.views.properties.IPropertySource;

public class ValueIndicatorEditPart extends BaseEditPart {
  /**
   * Created lazily in getPropertySource and then kept. It stays null while the table detail's edit
   * part is not an IEditPartProperties, so the lookup is retried on the next call.
   */
  private IPropertySource m_propertySource;

  public ValueIndicatorEditPart( ValueIndicator a_model ) {
    super( a_model );
  }
  
  @Override
  protected void createEditPolicies() {
    installEditPolicy("ComponentEditPolicy", new DeleteEditPolicy());
  }


  @Override
  protected IFigure createFigure() {
    return new ValueIndicatorFigure();  
  }  
  
  @Override
  protected List getModelTargetConnections() {
    List result = new ArrayList(1);
    ValueIndicator value = (ValueIndicator)getModel();
    ComponentImplementationTableDetail tableDetail = value.getTableDetail();
    // The table detail object is the only connection model ending at this indicator.
    result.add(tableDetail);
    return result;
  }
  

  @Override
  protected void refreshVisuals() {
    PositionInfo pos = (PositionInfo) getDisplayInfo();
    ValueIndicatorFigure valueIndicatorFigure = (ValueIndicatorFigure)getFigure();
    
    // A stored position of (0,0) counts as not yet placed, so a computed free position is stored
    // into the display info before the constraint is set.
    if (pos.getXPos() == 0 && pos.getYPos() == 0) {
      Point newPosition = calculateFreePosition();
      pos.setXPos(newPosition.x);
      pos.setYPos(newPosition.y);
    }

    valueIndicatorFigure.getParent().setConstraint(valueIndicatorFigure, new Rectangle(pos.getXPos(), pos.getYPos(), -1,-1));
    // The size is read back from the figure after the constraint is set and stored in the display
    // info.
    pos.setWidth( valueIndicatorFigure.getBounds().width );
    pos.setHeight( valueIndicatorFigure.getBounds().height );    
  }

  @Override
public List getReadOnlyEAttributes() {
    return Collections.EMPTY_LIST;
  }

  @Override
protected IPropertySource getPropertySource() {
    if( m_propertySource == null ) {
      ValueIndicator value = (ValueIndicator)getModel();
      ComponentImplementationTableDetail tableDetail = value.getTableDetail();
      Object tableDetailEditPart = getViewer().getEditPartRegistry().get(tableDetail);
      if(tableDetailEditPart instanceof IEditPartProperties)
        m_propertySource = new EditPartPropertySource( (IEditPartProperties)tableDetailEditPart );
    }
      
    return m_propertySource;
  }  
  
  private Point calculateFreePosition(){
    // (94, 9) is used when the column has no edit part in the registry.
    Point result = new Point(94, 9);

    ValueIndicator value = (ValueIndicator)getModel();
    ComponentImplementationTableDetail tableDetail = value.getTableDetail();
    Column column = tableDetail.getColumn().getIdref();
    ColEditPart colEditPart = (ColEditPart)getViewer().getEditPartRegistry().get(column);
    
    if (colEditPart != null){
      IFigure tdFig = colEditPart.getFigure();
      // force a layout since we might be called before the layout manager lays out.
      LayoutUtil.layoutParents(tdFig);
      // Offsets the right-middle point of the column figure's bounds by 30 right and 17 up: bounds
      // (100, 40, 60, 20) give right point (160, 50) and a result of (190, 33).
      result = tdFig.getBounds().getRight().translate(30, -17);
    } 
    return result;
  }

}
