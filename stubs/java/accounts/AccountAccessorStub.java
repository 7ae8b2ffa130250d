// Stand-in for the Play services IAccountAccessor stub (static field read as a class-init marker).
package accounts;

public class AccountAccessorStub {
    public static int t;
}
