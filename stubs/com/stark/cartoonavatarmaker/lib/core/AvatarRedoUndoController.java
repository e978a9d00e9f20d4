/* Stand-in for the avatar maker's undo/redo history of templates. */
package com.stark.cartoonavatarmaker.lib.core;

import stark.common.basic.redo.RedoUndoController;

public class AvatarRedoUndoController extends RedoUndoController<AvatarTemplatePart> {
}
