/*
 * Plain holder for one selectable card row, read by CardViewHolder.bind: id, title, subtitle,
 * image URL, account number, and the mutable checked and newItem flags. Equality and hashing use
 * only id, so two items with the same id but different titles or checked states are equal.
 */
package app.cards;

public class CardItem {
    public String id, title, subtitle;

    public String imageUrl, accountNumber;
    public boolean checked, newItem;

    public CardItem(String id) {
        this.id = id;
    }

    public CardItem(String title, String subtitle, String id, String imageUrl, String accountNumber,
                    boolean newItem, boolean checked) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.imageUrl = imageUrl;
        this.newItem = newItem;
        this.accountNumber= accountNumber;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAccountNumber() {
        return accountNumber;
    }


    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * id must be non-null on this item. A different id, or an argument that is not a CardItem,
     * gives false. Changing id while the item sits in a hash-based collection breaks lookups,
     * because hashCode follows it.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof CardItem){
            CardItem cast = (CardItem) obj;
            return id.equals(cast.getId());
        }
        return false;
    }

    public boolean isNewItem() {
        return newItem;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
