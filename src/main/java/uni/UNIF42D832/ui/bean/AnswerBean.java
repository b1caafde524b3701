/*
 * One answer option: key and value are read-only here, while selected changes through setSelected.
 */
package uni.UNIF42D832.ui.bean;

public class AnswerBean {
    private String key, value;
    private boolean selected;

    public String getKey() { return key; }
    public String getValue() { return value; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
