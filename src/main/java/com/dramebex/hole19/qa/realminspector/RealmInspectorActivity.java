/*
 * Declares an AppCompatActivity subclass that has no members of its own beyond one constant.
 */
package com.dramebex.hole19.qa.realminspector;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public final class RealmInspectorActivity extends AppCompatActivity {
   public static final int $stable = 8;
}
