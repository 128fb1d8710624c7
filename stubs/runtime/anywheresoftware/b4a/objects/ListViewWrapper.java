// Stand-in for the B4A runtime's list view: main only creates one; no layout or code ever adds it.
package anywheresoftware.b4a.objects;

public class ListViewWrapper {
}
