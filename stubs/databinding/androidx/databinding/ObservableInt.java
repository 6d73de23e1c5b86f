package androidx.databinding;

/** Stand-in for androidx.databinding.ObservableInt (databinding-runtime). */
public class ObservableInt extends BaseObservableField {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
