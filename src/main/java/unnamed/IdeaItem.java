/*
 * A plain mutable holder: content starts null and selected starts false. IdeaDialog rewrites
 * selected so that only the tapped item keeps it.
 */
package unnamed;

/**
 * One tip of the share card, and whether it is the one printed.
 */
public class IdeaItem {
    private String content;
    private boolean selected;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
