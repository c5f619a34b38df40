package investment;

/**
 * What the investment management profile page starts with: whether it is the non-resident flow,
 * whether advice is given, and the trading (OET) flag.
 */
public class InvestmentProfileArgs {
    public final boolean isNRIFlow;
    public final boolean provideAdvice;
    public final String oetFlag;

    public InvestmentProfileArgs(boolean isNRIFlow, boolean provideAdvice, String oetFlag) {
        this.isNRIFlow = isNRIFlow;
        this.provideAdvice = provideAdvice;
        this.oetFlag = oetFlag;
    }
}
