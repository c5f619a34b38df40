/*
 * Copies the app's colour resource ids into constants of the same names, so code can refer to
 * mb.Color rather than the generated R class. The values are resource ids, not ARGB colours, and
 * must be resolved through the app's resources before anything is drawn with them. All 37 fields
 * are public static final and are fixed once the class is initialised.
 */
package mb;

import com.lorsatix.sg.syviro.R;

/**
 * Colour ids of the app, each taken from its generated R.
 */
public final class Color {
    /**
     * There is one constant per uppercase letter, A through Z in order, 26 in all, and each holds
     * the id of the R.color entry whose name it repeats.
     */
    public static final int colorLetterA = R.color.colorLetterA;
    public static final int colorLetterB = R.color.colorLetterB;
    public static final int colorLetterC = R.color.colorLetterC;
    public static final int colorLetterD = R.color.colorLetterD;
    public static final int colorLetterE = R.color.colorLetterE;
    public static final int colorLetterF = R.color.colorLetterF;
    public static final int colorLetterG = R.color.colorLetterG;
    public static final int colorLetterH = R.color.colorLetterH;
    public static final int colorLetterI = R.color.colorLetterI;
    public static final int colorLetterJ = R.color.colorLetterJ;
    public static final int colorLetterK = R.color.colorLetterK;
    public static final int colorLetterL = R.color.colorLetterL;
    public static final int colorLetterM = R.color.colorLetterM;
    public static final int colorLetterN = R.color.colorLetterN;
    public static final int colorLetterO = R.color.colorLetterO;
    public static final int colorLetterP = R.color.colorLetterP;
    public static final int colorLetterQ = R.color.colorLetterQ;
    public static final int colorLetterR = R.color.colorLetterR;
    public static final int colorLetterS = R.color.colorLetterS;
    public static final int colorLetterT = R.color.colorLetterT;
    public static final int colorLetterU = R.color.colorLetterU;
    public static final int colorLetterV = R.color.colorLetterV;
    public static final int colorLetterW = R.color.colorLetterW;
    public static final int colorLetterX = R.color.colorLetterX;
    public static final int colorLetterY = R.color.colorLetterY;
    public static final int colorLetterZ = R.color.colorLetterZ;
    /**
     * There are ten digit constants, 0 through 9.
     */
    public static final int colorNumber0 = R.color.colorNumber0;
    public static final int colorNumber1 = R.color.colorNumber1;
    public static final int colorNumber2 = R.color.colorNumber2;
    public static final int colorNumber3 = R.color.colorNumber3;
    public static final int colorNumber4 = R.color.colorNumber4;
    public static final int colorNumber5 = R.color.colorNumber5;
    public static final int colorNumber6 = R.color.colorNumber6;
    public static final int colorNumber7 = R.color.colorNumber7;
    public static final int colorNumber8 = R.color.colorNumber8;
    public static final int colorNumber9 = R.color.colorNumber9;
    /**
     * This is the only constant outside the letter and digit sets.
     */
    public static final int singapore_color_white = R.color.singapore_color_white;
}
