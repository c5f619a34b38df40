/*
 * Record identified by a fixed numeric id but sorted by its mutable name. equals and hashCode look
 * only at id, while compareTo looks only at name. So the ordering is not consistent with equals:
 * two records with different ids but the same name compare as 0, and a sorted set keeps just one
 * of them.
 */
package records;

import java.io.Serializable;

public class SortableRecord implements Comparable<SortableRecord>, Serializable {

    public final long id;
    public String name;
    public boolean flag;

    public SortableRecord(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For example,
        // an id with value 1 in both halves gives 1 ^ 1 = 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            SortableRecord that = (SortableRecord) obj;
            return id == that.id;
        }
    }

    /**
     * Orders by name alone. Null names sort before non-null names and compare equal to each other.
     */
    @Override
    public int compareTo(SortableRecord another) {
        // Both names must be present before String.compareTo can be used, which orders names by
        // UTF-16 code units and is case-sensitive.
        if(name != null && another.name != null) {
            return name.compareTo(another.name);
        } else if (name == null) {
            return another.name == null ? 0 : -1;
        } else {
            return 1;
        }
    }
}
