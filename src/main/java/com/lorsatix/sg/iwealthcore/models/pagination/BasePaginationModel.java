package com.lorsatix.sg.iwealthcore.models.pagination;

/**
 * A row of a paged wealth list. mViewType tells the adapter what the row is: a data row, or the
 * loader (-1) or footer (-2) row added while or after pages load.
 */
public class BasePaginationModel {

    public int mViewType;
}
