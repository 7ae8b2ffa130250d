// Stand-in for the app's HTTP form parameter list.
package app.params;

import java.util.ArrayList;

public class ParamList extends ArrayList<Param> {
}
