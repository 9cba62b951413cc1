/*
 * A mutable pair with public fields. The constructor stores both ids without checking them.
 */
package unnamed;

/**
 * The ad slot of an ad row: its position id and the ad unit under it.
 */
public class AdPositionIdBean {
    public String positionId;
    public String unitId;

    public AdPositionIdBean(String positionId, String unitId) {
        this.positionId = positionId;
        this.unitId = unitId;
    }
}
