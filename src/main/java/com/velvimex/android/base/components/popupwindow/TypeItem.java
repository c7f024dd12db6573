/*
 * A plain mutable holder for one popup entry: display text, a resource id, a type id and an
 * optional description, with toString listing all four fields.
 */
package com.velvimex.android.base.components.popupwindow;

public final class TypeItem {
	public String text;
	public int resourceId;
	public int typeId;
	public String typeDes;

	/**
	 * typeDes stays null with this constructor.
	 */
	public TypeItem(String text, int resourceId, int typeId) {
		this.text = text;
		this.resourceId = resourceId;
		this.typeId = typeId;
	}

	public TypeItem(String text, int resourceId, int typeId, String typeDes) {
		this.text = text;
		this.resourceId = resourceId;
		this.typeId = typeId;
		this.typeDes = typeDes;
	}

	/**
	 * typeId stays 0 with this constructor; the popup windows route their key argument into
	 * resourceId here.
	 */
	public TypeItem(String text, int resourceId, String typeDes) {
		this.text = text;
		this.resourceId = resourceId;
		this.typeDes = typeDes;
	}

	@Override
	public String toString() {
		return "TypeItem{" + "text='" + text + '\'' + ", resourceId="
				+ resourceId + ", typeId=" + typeId + ", typeDes='" + typeDes
				+ '\'' + '}';
	}
}
