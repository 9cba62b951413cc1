package unnamed;

/**
 * Another name of DensityUtils.
 */
public class DisplayUtil extends DensityUtils {
}
