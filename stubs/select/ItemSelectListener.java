/* Stand-in for the picture-select library's item selection listener. */
package select;

public interface ItemSelectListener<T> {
    void onItemSelected(int position, T item);
}
