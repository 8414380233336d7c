package com.calravio.istudio.ui.core.displaymodel;

/**
 * A representation of the model object '<em><b>Position Collapse Info</b></em>': the position
 * and the collapsed flag of a shape figure. It adds no features of its own.
 */
public interface PositionCollapseInfo extends PositionInfo, CollapseInfo
{
}
