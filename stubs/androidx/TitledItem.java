// Stand-in for the titled item that TitleComparator orders.
package androidx;

public class TitledItem {
    public String title;
}
