package me.yokeyword.indexablerv;

/**
 * Stand-in for the indexablerv library (indexed RecyclerView): an item that IndexableLayout sorts
 * and groups by the first letter of getFieldIndexBy().
 */
public interface IndexableEntity {

    String getFieldIndexBy();
}
