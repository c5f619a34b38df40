package com.xwray.groupie;

/**
 * Stand-in for Groupie's Group (the Groupie library is served only by JitPack, not by the
 * registries here): a run of items shown together in a GroupAdapter.
 */
public interface Group {

    int getItemCount();

    Item getItem(int position);
}
