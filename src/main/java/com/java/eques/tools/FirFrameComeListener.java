/*
 * A callback that code implements to react when the first frame arrives from the stream sender.
 */
package com.java.eques.tools;

public interface FirFrameComeListener {

	/**
	 * 当推流端传来首帧时回调
	 */
	void firFrameCome();
}
