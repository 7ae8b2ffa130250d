// Stand-in for AppCompat MenuPresenter.Callback (R8-renamed).
package l;

public interface b0_2 {
    void b(o_2 menu, boolean allMenusAreClosing);

    boolean m(o_2 subMenu);
}
