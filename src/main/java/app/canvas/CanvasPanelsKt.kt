package app.canvas
