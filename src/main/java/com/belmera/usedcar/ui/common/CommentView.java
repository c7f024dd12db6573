/*
 * A LinearLayout subclass that adds nothing beyond the plain context constructor.
 */
package com.belmera.usedcar.ui.common;

import android.content.Context;
import android.widget.LinearLayout;

public class CommentView extends LinearLayout
{

	public CommentView(Context context)
	{
		super(context);
	}
}
