package com.GaldaRix.utils;

import com.badlogic.gdx.InputAdapter;

/** The input processor that screens subclass, overriding only the events they handle. */
public class InputControler extends InputAdapter {
}
