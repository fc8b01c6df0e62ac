/*
 * A serialisable region node whose children form the next level down. Equality and hashCode both
 * use id alone, so name and children never affect list lookups or set membership.
 */
package com.ixronix.LawEnforcement.entry;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A region (province, city, district or street) with the regions below it. Two entities are equal
 * when their ids are, so a region picked twice is found in a list.
 */
public class AddressEntity implements Serializable {
    private String id;
    private String name;
    private List<AddressEntity> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddressEntity)) return false;
        // Two entities whose ids are both null count as equal, because Objects.equals treats two
        // nulls as equal.
        return Objects.equals(id, ((AddressEntity) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
