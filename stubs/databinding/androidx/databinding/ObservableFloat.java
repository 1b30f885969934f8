// Stand-in for the data-binding runtime's ObservableFloat.
package androidx.databinding;

/**
 * Not Parcelable here, unlike the library.
 */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
