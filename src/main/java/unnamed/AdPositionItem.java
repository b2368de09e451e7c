package unnamed;

import java.io.Serializable;

/**
 * One ad position of the debug list: its display name and its position id.
 */
public class AdPositionItem implements Serializable {
    public String adName;
    public String adPosition;

    public AdPositionItem(String adName, String adPosition) {
        this.adName = adName;
        this.adPosition = adPosition;
    }
}
