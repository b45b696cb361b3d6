/*
 * Modifier node tied to an InputSession. B0 registers it as the session's textInputModifierNode,
 * C0 asks the session to detach it, and f writes each incoming C0.e0_2 value into
 * pointerEventState. The editor state and text field state are held in fields for use elsewhere.
 */
package app.textinput;

import androidx.compose.runtime.State;
import H.e0_2;

import L.N;

import S.S_2;

public final class TextInputModifierNode
        extends e0.p
        implements C0.l_2, C0.p, C0.m_2 {
    public InputSession session;
    public e0_2 textFieldState;
    public N editorState;
    public final State pointerEventState;

    public TextInputModifierNode(
            InputSession session, e0_2 textFieldState, N editorState) {
        this.session = session;
        this.textFieldState = textFieldState;
        this.editorState = editorState;
        this.pointerEventState = S.d_2.O(null, S_2.q);
    }

    @Override
    public final void B0() {
        InputSession session = this.session;
        // B0 throws IllegalStateException when the session already has a node, rather than
        // silently replacing it.
        if (session.textInputModifierNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        session.textInputModifierNode = this;
    }

    @Override
    public final void C0() {
        this.session.detachModifierNode(this);
    }

    @Override
    public final void f(C0.e0_2 focusEvent) {
        this.pointerEventState.setValue(focusEvent);
    }
}
