package com.fenvanex.model;

/**
 * Element type of a dashboard list that DashboardActivity declares but never fills; the tiles use
 * DashBoardModel2.
 */
public class DashBoardModel {
}
