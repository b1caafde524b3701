/*
 * Holds one XML resource ID, filepaths, as a compile-time constant.
 */
package uni.UNIF42D832.utils;

public final class R$xml {
    public static final int filepaths = 2132017156;
}
