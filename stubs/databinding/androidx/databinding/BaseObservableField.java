package androidx.databinding;

/** Stand-in for androidx.databinding.BaseObservableField (databinding-runtime): base of the Observable* value holders. */
abstract class BaseObservableField extends BaseObservable {
}
