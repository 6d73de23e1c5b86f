package androidx.databinding;

/** Stand-in for androidx.databinding.ObservableBoolean (databinding-runtime). */
public class ObservableBoolean extends BaseObservableField {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
