/*
 * Holds one notice entry: an id, a type, and the title, content, reward and condition texts. All
 * of them are set through setters and read back unchanged, with no field checked.
 */
package com.zenratra.gameops;

public class NotifyReward {
    /**
     * Defaults to 0 until setId is called, and the same holds for type.
     */
    private int id;
    private String notifyCondition;
    private String notifyContent;
    private String notifyReward;
    private String notifyTitle;
    private int type;

    public int getId() {
        return id;
    }

    public String getNotifyCondition() {
        return notifyCondition;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public String getNotifyReward() {
        return notifyReward;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotifyCondition(String notifyCondition) {
        this.notifyCondition = notifyCondition;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setNotifyReward(String notifyReward) {
        this.notifyReward = notifyReward;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints the title and content before the reward and condition, so the output order differs
     * from the field order. Any null text appears as the word null through string concatenation.
     */
    @Override
    public String toString() {
        return "NotifyReward{" +
                "id=" + id +
                ", notifyTitle='" + notifyTitle + '\'' +
                ", notifyContent='" + notifyContent + '\'' +
                ", notifyReward='" + notifyReward + '\'' +
                ", notifyCondition='" + notifyCondition + '\'' +
                ", type=" + type +
                '}';
    }
}
