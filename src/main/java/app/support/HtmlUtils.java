package app.support;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import util.StringUtils;

public class HtmlUtils {

	public static Spanned fromHtml(String html) {
		// Returns null when StringUtils.isNotEmpty rejects the input, so callers must handle a
		// null Spanned.
		if (!StringUtils.isNotEmpty(html))
		{
			return null;
		}
		// The two-argument overload exists from API 24. LEGACY mode keeps the older
		// single-argument behaviour.
		if (Build.VERSION.SDK_INT >= 24)
		{
			return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
		}

		return Html.fromHtml(html);
	}
	
}
