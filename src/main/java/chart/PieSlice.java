package chart;

/**
 * One slice of a pie chart: its colour resource and its share of the whole (0 to 1).
 */
public class PieSlice {

    private final int colorRes;
    private float value;

    public PieSlice(int colorRes, float value) {
        this.colorRes = colorRes;
        this.value = value;
    }

    public int getColorRes() {
        return colorRes;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
