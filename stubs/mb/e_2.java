// Stand-in for UMP FormError (shrunken).
package mb;

public final class e_2 {
}
