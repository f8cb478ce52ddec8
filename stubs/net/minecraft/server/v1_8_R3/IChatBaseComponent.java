// Stand-in for the v1_8_R3 server classes that GunGame uses: each packet is printed as the client would show it.
package net.minecraft.server.v1_8_R3;

/** A chat text; ChatSerializer.a reads it from JSON of the form {"text": "..."}. */
public class IChatBaseComponent {
	private final String text;

	private IChatBaseComponent(String text) { this.text = text; }

	@Override
	public String toString() { return text; }

	public static class ChatSerializer {
		public static IChatBaseComponent a(String json) {
			int colon = json.indexOf(':', json.indexOf("\"text\""));
			String text = json.substring(json.indexOf('"', colon) + 1, json.lastIndexOf('"'));
			return new IChatBaseComponent(text.replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\"));
		}
	}
}
