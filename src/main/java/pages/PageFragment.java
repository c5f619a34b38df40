package pages;

/**
 * A page of a view pager, told when the pager shows it.
 */
public interface PageFragment {

    void onSelected(int position);
}
