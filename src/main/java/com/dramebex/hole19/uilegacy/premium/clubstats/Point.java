/*
 * Mutable holder for a position and a radius, kept in public fields that are also reachable
 * through final getters and setters, all starting at zero.
 */
package com.dramebex.hole19.uilegacy.premium.clubstats;

public final class Point {
    public float x;
    public float y;
    public float radius;

    public Point() {
    }

    public Point(int i) {
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }
}
