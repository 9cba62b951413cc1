package unnamed;

/**
 * Another name of DensityUtils.
 */
public class DimensUtils extends DensityUtils {
}
