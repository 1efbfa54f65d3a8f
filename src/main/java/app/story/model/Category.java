/*
 * Pairs a category id with its display name, as read from REMEDIE_TYPE rows.
 */
package app.story.model;

public class Category {
	public int categoryId;
	public String name;

	public Category(int categoryId, String name) {
		this.categoryId = categoryId;
		this.name = name;
	}
}
