package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for androidx.databinding.ObservableArrayList (databinding-runtime): an ArrayList that is
 * an Observable too, so that a binding registered on it rebinds when the list changes.
 */
public class ObservableArrayList<T> extends ArrayList<T> implements Observable {
    private final BaseObservable mCallbacks = new BaseObservable();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Notifies on every call, even when nothing changed, such as clearing an empty list; the
     * library reports changed ranges to list callbacks instead.
     */
    private <R> R changed(R result) {
        mCallbacks.notifyChange();
        return result;
    }

    @Override
    public boolean add(T object) {
        return changed(super.add(object));
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        changed(null);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        return changed(super.addAll(collection));
    }

    @Override
    public void clear() {
        super.clear();
        changed(null);
    }

    @Override
    public T remove(int index) {
        return changed(super.remove(index));
    }

    @Override
    public boolean remove(Object object) {
        return changed(super.remove(object));
    }

    @Override
    public T set(int index, T object) {
        return changed(super.set(index, object));
    }
}
