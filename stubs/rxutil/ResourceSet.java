// Stand-in for RxJava's OpenHashSet under a readable name: the same set as xg.d_2.
package rxutil;

public class ResourceSet extends xg.d_2 {
}
