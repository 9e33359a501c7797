// Stand-in for Room's MultiInstanceInvalidationClient (shrunken name): its service, name, id, tracker and observer.
package y1;

public class j_2 {
    public String a;
    public h_2 b;
    public int d;
    public h_2.c e;
    public f_2 f;
    public Object g;
}
