/* Stand-in for the maker's undo/redo history: a list of recorded states and the index of the current one. */
package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

public class RedoUndoController<T> {
    private final List<T> mDoList = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();
    private int mIndex = -1;

    public interface IListener<T> {
        void onUndo(T t);

        void onRedo(T t);

        void onDoChanged();
    }

    public void addListener(IListener<T> listener) {
        mListeners.add(listener);
    }

    /** Records a new current state; the states that could be redone are dropped. */
    public void addDo(T t) {
        mDoList.subList(mIndex + 1, mDoList.size()).clear();
        mDoList.add(t);
        mIndex = mDoList.size() - 1;
        for (IListener<T> listener : mListeners) listener.onDoChanged();
    }

    public boolean canUndo() {
        return mIndex > 0;
    }

    public boolean canRedo() {
        return mIndex < mDoList.size() - 1;
    }

    public void undo() {
        if (!canUndo()) return;
        T t = mDoList.get(--mIndex);
        for (IListener<T> listener : mListeners) listener.onUndo(t);
    }

    public void redo() {
        if (!canRedo()) return;
        T t = mDoList.get(++mIndex);
        for (IListener<T> listener : mListeners) listener.onRedo(t);
    }
}
