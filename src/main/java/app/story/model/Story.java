/*
 * Holds a story's id and title for list rows, plus its text and favorite flag (1 when favorited,
 * otherwise 0) when the whole row is loaded.
 */
package app.story.model;

public class Story {
	
	public int storyId;
	public String title;
	public String content;
	public int favorite;
	
	public Story(int storyId, String title) {
		this.storyId = storyId;
		this.title = title;
	}

	public Story(int storyId, String title, int typeId, String content,
			int favorite) {
		this.storyId = storyId;
		this.title = title;
		this.content = content;
		this.favorite = favorite;
	}

}
